/*
 * Collects SimpleDateFormat pattern strings under a source-only annotation, so @DateFormat can
 * mark String parameters that expect one of these patterns.
 */
package com.example.tuattran.keepsecretandroid.model.helper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DateFormat {
    String yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss";
    String yyyy_MM_dd_T_HH_mm_ss = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * The quoted 'T' and 'Z' are literal characters, so 'Z' is written as text and is not read as
     * a zone offset.
     */
    String yyyy_MM_dd_T_HH_mm_ss_SSS_Z = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    String yyyy_MM_dd_hh_mm_aa = "yyyy-MM-dd hh:mm aa";
    String yyyy_MM_dd = "yyyy-MM-dd";

    String dd_MM_yyyy = "dd/MM/yyyy";
    String dd_MM_yyyy_hh_mm_aa = "dd/MM/yyyy hh:mm aa";
    String dd_MMMM_yyyy = "dd MMMM yyyy";
    String dd_MMM_yyyy_hh_mm_aa = "dd MMM yyyy hh:mm aa";
    String dd_MMM_yyyy = "dd MMM yyyy";
    String dd_MM_yy = "dd/MM/yy";

    String MMM_dd_yyyy = "MMM dd, yyyy";
    String MMM_dd_yyyy_hh_mm_aa = "MMM dd, yyyy hh:mm aa";
    String MMM_dd_yyyy_HH_mm_aa = "MMM dd, yyyy hh:mm aa";


    String hh_mm_aa = "hh:mm aa";

    String yyMMdd_HHmmss = "yyyyMMdd_HHmmss";
}
