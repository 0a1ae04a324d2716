/*
 * The backend's reply of help question labels; a label row can be selected in the feedback list.
 */
package com.dorvotix.sjtqzsb.bean;

import java.util.List;

public class HelpQuestionBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private boolean isSelected;
        private String labelName;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getLabelName() {
            return labelName;
        }
    }
}
