// Stand-in for jsoup's Jsoup (org.jsoup.Jsoup) under the name the code uses; hands on to jsoup.
package kd;

import org.jsoup.Jsoup;

public final class COR_2 {

    private COR_2() {
    }

    public static cg.YJKfr_2 YhXde(String url) {
        return new cg.YJKfr_2(Jsoup.connect(url));
    }
}
