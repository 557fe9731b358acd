// Stand-in for jsoup's attribute evaluator (org.jsoup.select.Evaluator.Attribute) under the name the code uses.
package gg;

import org.jsoup.select.Evaluator;

public final class YJKfr_2 {

    public final Evaluator evaluator;

    /** The code builds only kind 0, "has the attribute key"; the flag is unused there too. */
    public YJKfr_2(String key, int kind, boolean flag) {
        evaluator = new Evaluator.Attribute(key);
    }
}
