/*
 * Stand-in for the splash-ad SDK's AdError (an ad service, not rebuilt here): why no ad came.
 */
package com.qq.e.comm.util;

public class AdError {
    /**
     * These are public fields here; the SDK's AdError gives the same values through getErrorCode
     * and getErrorMsg instead.
     */
    public final int errorCode;
    public final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
