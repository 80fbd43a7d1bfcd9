/*
 * Bundles a HelpInfo with an optional title and url. There are no setters, so the values stay as
 * constructed.
 */
package com.example.tuattran.keepsecretandroid.model.event;

import com.example.tuattran.keepsecretandroid.model.entity.HelpInfo;

/**
 * Event carrying help info
 */
public class HelpInfoEvent {
    private HelpInfo helpInfo;
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public HelpInfo getHelpInfo() {
        return helpInfo;
    }

    public String getUrl() {
        return url;
    }

    public HelpInfoEvent(HelpInfo helpInfo, String title, String url) {
        this.helpInfo = helpInfo;
        this.title = title;
        this.url = url;
    }

    /**
     * Leaves title and url null, so callers of getTitle and getUrl must handle that case.
     */
    public HelpInfoEvent(HelpInfo helpInfo) {
        this.helpInfo = helpInfo;
    }
}
