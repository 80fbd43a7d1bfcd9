/*
 * Each name maps to a distinct integer from 0 to 6, used as a variable id when setting binding
 * variables.
 */
package com.quanorel;

public class BR
{
    public static final int _all = 0;
    public static final int feature = 1;
    public static final int item = 2;
    public static final int items = 3;
    public static final int plan = 4;
    public static final int theme = 5;
    public static final int viewModel = 6;
}
