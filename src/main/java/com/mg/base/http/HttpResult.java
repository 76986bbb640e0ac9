/*
 * Holds a decoded response: a numeric code, two message strings and a typed data payload.
 */
package com.mg.base.http;

import java.io.Serializable;

public class HttpResult<T> implements Serializable {
    private String errMsg;
    private int code;
    private String msg;
    private boolean success;
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * getMsg and getMessage both read msg, and setMsg and setMessage both write it, so either name
     * pair works.
     */
    public String getMsg(){
        return msg;
    }
    public String getMessage() {
        return msg;
    }

    /**
     * Judged from code alone: 0 gives true, whatever setSuccess stored.
     */
    public boolean isSuccess() {
        return  code == 0;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
    public void setMessage(String msg){
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
