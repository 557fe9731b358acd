// Stand-in for jsoup's Document (org.jsoup.nodes.Document) under the name the code uses; hands on to jsoup.
package eg;

import org.jsoup.nodes.Document;

public final class YJKfr_2 extends cOPde_2 {

    public YJKfr_2(Document document) {
        super(document);
    }

    /** select */
    public Elements cOm2gt5(String cssQuery) {
        return new Elements(element.select(cssQuery));
    }
}
