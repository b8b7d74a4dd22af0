/*
 * Parsed form of a JSON object whose data member holds a zh text, an en text and a pic address;
 * any member missing from the text reads back as null.
 */
package com.app.xsxpjx.modle;

public class SuijiEnModel {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String zh;
        private String en;
        private String pic;

        public String getZh() {
            return zh;
        }

        public String getEn() {
            return en;
        }

        public String getPic() {
            return pic;
        }
    }
}
