/*
 * Only the data array is mapped: Gson skips members such as errno that have no matching field.
 */
package com.app.xsxpjx.modle;

import java.util.List;

/**
 * One page of a wallpaper category: {"errno":"0","data":[{"url":…,"utag":…}]}.
 */
public class WallpaperModle {
    /**
     * Null when the response carries no data array.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String url;
        private String utag;

        public String getUrl() {
            return url;
        }

        public String getUtag() {
            return utag;
        }
    }
}
