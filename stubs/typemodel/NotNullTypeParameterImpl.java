// Stand-in for kotlin-reflect's NotNullTypeParameterImpl: a type parameter's type made not-null.
package typemodel;

public class NotNullTypeParameterImpl extends SimpleType {
    public NotNullTypeParameterImpl(SimpleType delegate) {
        super(delegate.constructor, delegate.arguments, false);
    }
}
