// Stand-in for the LINE SDK's LineApiResponse: a call's response code and data or error.
package com.linecorp.linesdk;

public class LineApiResponse<R> {

    private final LineApiResponseCode responseCode;
    private final R responseData;
    private final LineApiError errorData;

    private LineApiResponse(LineApiResponseCode responseCode, R responseData, LineApiError errorData) {
        this.responseCode = responseCode;
        this.responseData = responseData;
        this.errorData = errorData;
    }

    public static <T> LineApiResponse<T> createAsSuccess(T responseData) {
        return new LineApiResponse<>(LineApiResponseCode.SUCCESS, responseData, LineApiError.DEFAULT);
    }

    public static <T> LineApiResponse<T> createAsError(LineApiResponseCode code, LineApiError error) {
        return new LineApiResponse<>(code, null, error);
    }

    public boolean isSuccess() {
        return responseCode == LineApiResponseCode.SUCCESS;
    }

    public LineApiResponseCode getResponseCode() {
        return responseCode;
    }

    public R getResponseData() {
        if (!isSuccess()) {
            throw new IllegalStateException("response data is not available because the response is an error");
        }
        return responseData;
    }

    public LineApiError getErrorData() {
        return errorData;
    }
}
