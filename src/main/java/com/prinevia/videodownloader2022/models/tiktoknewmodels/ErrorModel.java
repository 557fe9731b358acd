package com.prinevia.videodownloader2022.models.tiktoknewmodels;

import androidx.annotation.Keep;

import json.JsonKey;

import java.io.Serializable;

/**
 * Kept from shrinking so the JSON keys still bind; fields start as empty strings rather than null
 * when a key is missing.
 */
@Keep
public class ErrorModel implements Serializable {
    @JsonKey("code")
    public String code = "";

    @JsonKey("message")
    public String message = "";

}
