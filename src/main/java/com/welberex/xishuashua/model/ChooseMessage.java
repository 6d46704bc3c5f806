package com.welberex.xishuashua.model;

//选择的反馈类型
public class ChooseMessage {
    public int id;
    public String msg;

    /**
     * The chosen feedback type: its id and its name.
     */
    public ChooseMessage(int id, String msg) {
        this.id = id;
        this.msg = msg;
    }

    public int getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }
}
