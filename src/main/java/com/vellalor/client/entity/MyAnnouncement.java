/*
 * Holds one announcement's text in its single content field, null until set.
 */
package com.vellalor.client.entity;

/**
 * 公告
 */
public class MyAnnouncement {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
