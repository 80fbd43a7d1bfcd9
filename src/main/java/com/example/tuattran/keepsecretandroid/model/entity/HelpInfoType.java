/*
 * String codes for HelpInfo.type, also used as SUPPORT and CONTACT header text.
 */
package com.example.tuattran.keepsecretandroid.model.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HelpInfoType {
    String FAQ = "FAQ";
    String SUPPORT = "SUPPORT";
    String CONTACT = "CONTACT";
}
