// Stand-in for jsoup's Collector (org.jsoup.select.Collector) under the name the code uses; hands on to jsoup.
package zKTu678j7;

import org.jsoup.select.Collector;

public final class aux_2 {

    private aux_2() {
    }

    /** collect */
    public static eg.Elements YhXde(gg.YJKfr_2 evaluator, eg.cOPde_2 root) {
        return new eg.Elements(Collector.collect(evaluator.evaluator, root.element));
    }
}
