// Stand-in for jsoup's Elements (org.jsoup.select.Elements), which the code uses without naming it; hands on to jsoup.
package eg;

import java.util.ArrayList;

import org.jsoup.nodes.Element;

public final class Elements extends ArrayList<cOPde_2> {

    private final org.jsoup.select.Elements elements;

    public Elements(org.jsoup.select.Elements elements) {
        this.elements = elements;
        for (Element element : elements) {
            add(new cOPde_2(element));
        }
    }

    /** first: null when empty */
    public cOPde_2 Ahx() {
        return isEmpty() ? null : get(0);
    }

    /** attr: of the first element that has it */
    public String aux(String key) {
        return elements.attr(key);
    }
}
