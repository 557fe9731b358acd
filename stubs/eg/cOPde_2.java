// Stand-in for jsoup's Element (org.jsoup.nodes.Element) under the name the code uses; hands on to jsoup.
package eg;

import org.jsoup.nodes.Element;

public class cOPde_2 {

    public final Element element;

    public cOPde_2(Element element) {
        this.element = element;
    }

    /** attr: "" when missing */
    public String YhZ(String key) {
        return element.attr(key);
    }

    /** getElementsByTag */
    public Elements CoM9(String tag) {
        return new Elements(element.getElementsByTag(tag));
    }

    /** html: for a script, its body */
    public String cOB1() {
        return element.html();
    }

    /** data */
    public String Com5w2() {
        return element.data();
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
