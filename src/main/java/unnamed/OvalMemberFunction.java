/*
 * Applies an Integer position to the wrapped VML oval. Kind 0 reads the signature line at that
 * position, and kind 1 and every other kind insert a new child there and return it.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Function;

public final class OvalMemberFunction implements Function{
    public final CTOvalImpl oval;
    public final int kind;
    @Override
    public final Object apply(Object index) {
    int i=((Integer)index).intValue();
    switch(this.kind){
        case 0:return(this.oval.getSignaturelineArray(i));
        case 1:return oval.insertNewBorderbottom(i);
        default:return this.oval.insertNewWrap(i);
    }
    }
    public OvalMemberFunction(CTOvalImpl oval,int kind){
        super();
        this.kind=kind;
        this.oval=oval;
    }

}
