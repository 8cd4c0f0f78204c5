// Stand-in for AliPlayer's ErrorInfo: an error code and its message.
package com.aliyun.player.bean;

public class ErrorInfo {

    private ErrorCode code = ErrorCode.ERROR_UNKNOWN;
    private String msg;

    public ErrorCode getCode() {
        return code;
    }

    public void setCode(ErrorCode code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
