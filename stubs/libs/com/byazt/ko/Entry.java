/*
 * Stand-in for an SDK's entry type (com.byazt.ko, not served here): an entry holds a content that
 * has a type.
 */
package com.byazt.ko;

public class Entry {
    private final Content content;

    public Entry(Content content) {
        this.content = content;
    }

    public Content getContent() {
        return content;
    }

    public static class Content {
        private final String type;

        public Content(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
