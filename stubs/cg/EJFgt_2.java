// Stand-in for jsoup's Validate (org.jsoup.helper.Validate) under the name the code uses; hands on to jsoup.
package cg;

import org.jsoup.helper.Validate;

public final class EJFgt_2 {

    private EJFgt_2() {
    }

    /** notEmpty */
    public static void coI2(String string) {
        Validate.notEmpty(string);
    }
}
