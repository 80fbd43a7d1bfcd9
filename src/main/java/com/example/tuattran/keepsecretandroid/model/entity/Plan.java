/*
 * Describes the rows of the plan screen. Each row carries the text its detail view shows: a
 * description heading and body, then two question-and-answer pairs. getDefaults builds a fresh
 * list of four rows on each call. Rows of type 0 and 3 leave every detail field null, so any
 * detail getter on them returns null.
 */
package com.example.tuattran.keepsecretandroid.model.entity;

import android.content.Context;

import com.example.tuattran.keepsecretandroid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the plan screen. type is the row's role: 0 lists the Premium features, 3 (no
 * advertisement) has no details, the others open their details with two questions and answers.
 */
public class Plan {
    /**
     * Equals the row's index in getDefaults, from 0 to 3.
     */
    private int type;
    private String title;
    private String subtitle;
    private String descriptionTitle;
    private String descriptionDetail;
    private String questionOne;
    private String answerOne;
    private String questionTwo;
    private String answerTwo;

    /**
     * Takes all nine values in field order. A row without details passes null for the last seven.
     */
    public Plan(int type, String title, String subtitle, String descriptionTitle, String descriptionDetail,
                String questionOne, String answerOne, String questionTwo, String answerTwo) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.descriptionTitle = descriptionTitle;
        this.descriptionDetail = descriptionDetail;
        this.questionOne = questionOne;
        this.answerOne = answerOne;
        this.questionTwo = questionTwo;
        this.answerTwo = answerTwo;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescriptionTitle() {
        return descriptionTitle;
    }

    public String getDescriptionDetail() {
        return descriptionDetail;
    }

    public String getQuestionOne() {
        return questionOne;
    }

    public String getAnswerOne() {
        return answerOne;
    }

    public String getQuestionTwo() {
        return questionTwo;
    }

    public String getAnswerTwo() {
        return answerTwo;
    }

    /**
     * The four rows in display order; the row's position is its type (PlanAdapter picks the icon
     * by position).
     */
    public static List<Plan> getDefaults(Context context) {
        List<Plan> plans = new ArrayList<>();
        plans.add(new Plan(0, "Premium features", "Everything Premium unlocks",
                null, null, null, null, null, null));
        // Title and descriptionTitle both read R.string.private_cloud, so the detail heading
        // repeats the row title in the user's locale.
        plans.add(new Plan(1, context.getString(R.string.private_cloud), "Your albums backed up and synced",
                context.getString(R.string.private_cloud), "Albums and files are uploaded to your account and come back on any device you log in to.",
                "Who can see my files?", "Only you, and the people you share an album with.",
                "Does it use mobile data?", "Only when you allow it; by default backups wait for Wi-Fi."));
        // The title is fixed English text, while descriptionTitle is the localized trash string,
        // so the row and its heading can differ.
        plans.add(new Plan(2, "Restore", "Get deleted files back from the trash",
                context.getString(R.string.trash), "Deleted files stay in the trash until you restore them or empty it.",
                "How long do files stay in the trash?", "Until you restore or delete them.",
                "Can I restore everything at once?", "Yes, Premium can select the whole trash at once."));
        // Like row 0, it has no detail fields.
        plans.add(new Plan(3, "No advertisement", "Use the app without ads",
                null, null, null, null, null, null));
        // Inserting a row above the end shifts later positions away from their type values and
        // breaks the rule that position equals type.
        return plans;
    }
}
