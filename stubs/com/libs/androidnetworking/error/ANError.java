// Stand-in for Fast Android Networking's ANError: the error a request reports.
package com.libs.androidnetworking.error;

public class ANError extends Exception {
    public ANError() {
    }

    public ANError(Throwable cause) {
        super(cause);
    }
}
