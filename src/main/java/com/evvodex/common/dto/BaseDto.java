package com.evvodex.common.dto;

/**
 * Response envelope {"code":0,"msg":"...","data":...}; code 0 is success.
 * data is kept as its raw JSON text (zipped requests compare it with "{}" and parse it themselves);
 * the converter of RetrofitUtil also parses it into the payload type the endpoint declares, which
 * AbstractDtoObserver hands to onSuccess.
 */
public class BaseDto<T> {
    private int code;
    private String msg;
    private String data;
    private transient T result;

    public BaseDto(int code, String msg, String data, T result) {
        this.code = code;
        this.msg = msg;
        this.data = data;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The payload as raw JSON text, or null when the response has none.
     */
    public String getData() {
        return data;
    }

    /**
     * The payload parsed into the type declared by the endpoint; null when code is not 0.
     */
    public T getResult() {
        return result;
    }
}
