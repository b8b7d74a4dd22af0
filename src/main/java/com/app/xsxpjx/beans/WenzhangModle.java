/*
 * Plain data holder for a quote list response: a success code and a list of DataBean entries, each
 * with content text, a picture URL, a creation time and a nickname, which CustomAdapter1 shows.
 */
package com.app.xsxpjx.beans;

import java.util.List;

public class WenzhangModle {
    private int success;
    private List<DataBean> data;

    public int getSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private String picSrc;
        private String createTime;
        private String nickname;

        public String getContent() {
            return content;
        }

        public String getPicSrc() {
            return picSrc;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
