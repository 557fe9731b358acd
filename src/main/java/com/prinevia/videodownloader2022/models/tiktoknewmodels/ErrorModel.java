/*
 * Holds an error code and message read from JSON; each stays an empty string when its key is
 * absent.
 */
package com.prinevia.videodownloader2022.models.tiktoknewmodels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class ErrorModel implements Serializable {
    @SerializedName("code")
    public String code = "";

    @SerializedName("message")
    public String message = "";

}
