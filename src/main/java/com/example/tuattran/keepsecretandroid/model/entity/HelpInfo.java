/*
 * Builds the help screen's content as one flat list, in display order, where each section header
 * entry is followed by its rows. HelpInfo extends StickerHeader and supplies the cell type and
 * header text through the two overridden getters. getDefaults reads every title and detail from
 * the given Context's string resources. Header entries come from the two-argument constructor and
 * leave title, detail and type null, so code reading an entry should check its cell type before
 * using those getters.
 */
package com.example.tuattran.keepsecretandroid.model.entity;

import android.content.Context;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.view.adapter.base.StickerHeader;

import java.util.ArrayList;
import java.util.List;

public class HelpInfo extends StickerHeader {
    private String detail;
    private String title;
    /**
     * Holds a HelpInfoType constant naming the section a row belongs to; it is null on header
     * entries.
     */
    private String type;
    private int cellType;
    /**
     * Section label. On a header entry it is the displayed text. FAQ rows repeat the same "FQA"
     * string, while SUPPORT and CONTACT rows pass null and are tied to their section only through
     * type.
     */
    private String header;

    public String getType() {
        return type;
    }

    @Override
    public int getCellType() {
        return cellType;
    }

    @Override
    public String getHeader() {
        return header;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public HelpInfo(int cellType, String header) {
        this.cellType = cellType;
        this.header = header;
    }

    public HelpInfo(String title, String detail, String type, int cellType, String header) {
        this.detail = detail;
        this.title = title;
        this.type = type;
        this.cellType = cellType;
        this.header = header;
    }

    // Cell type 0 is a section header, 1 is a row.
    public static List<HelpInfo> getDefaults(Context context){
        // Returns eleven entries: three headers, each followed by its rows (three FAQ, two SUPPORT
        // with empty detail, three CONTACT). List position alone places a row under its header, so
        // inserting an entry means keeping it after the right header.
        List<HelpInfo> info = new ArrayList<HelpInfo>();

        info.add(new HelpInfo(0, "FQA"));
        info.add(new HelpInfo(context.getResources().getString(R.string.unlock_fqa),
                context.getResources().getString(R.string.detail_unlock_fqa),
                HelpInfoType.FAQ,
                1,
                "FQA"));
        info.add(new HelpInfo(context.getResources().getString(R.string.new_phone_fqa),
                context.getResources().getString(R.string.detail_new_phone_fqa),
                HelpInfoType.FAQ,
                1,
                "FQA"));
        info.add(new HelpInfo(context.getResources().getString(R.string.fake_pin_fqa),
                context.getResources().getString(R.string.detail_fake_pin_fqa),
                HelpInfoType.FAQ,
                1,
                "FQA"));
        info.add(new HelpInfo(0, HelpInfoType.SUPPORT));
        info.add(new HelpInfo(context.getResources().getString(R.string.policy_support),
                "",
                HelpInfoType.SUPPORT,
                1,
                null));
        info.add(new HelpInfo(context.getResources().getString(R.string.support_support),
                "",
                HelpInfoType.SUPPORT,
                1,
                null));
        info.add(new HelpInfo(0, HelpInfoType.CONTACT));
        info.add(new HelpInfo(context.getResources().getString(R.string.email_title),
                context.getResources().getString(R.string.email_detail),
                HelpInfoType.CONTACT,
                1,
                null));
        info.add(new HelpInfo(context.getResources().getString(R.string.phone_title),
                context.getResources().getString(R.string.phone_detail),
                HelpInfoType.CONTACT,
                1,
                null));
        info.add(new HelpInfo(context.getResources().getString(R.string.telegram_title),
                context.getResources().getString(R.string.telegram_detail),
                HelpInfoType.CONTACT,
                1,
                null));
        return info;
    }
}
