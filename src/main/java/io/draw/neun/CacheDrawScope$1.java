package io.draw.neun;

public final class CacheDrawScope$1 extends LambdaBase implements Func1 {
    public final Func1<DrawingScope, UnitResult> $block;

    public CacheDrawScope$1(Func1<? super DrawingScope, UnitResult> function1) {
        super(1);
        // Unchecked cast from the wildcard type; invoke only ever passes a ContentDrawingScope.
        this.$block = (Func1<DrawingScope, UnitResult>) function1;
    }

    /**
     * The block's drawing comes first, then the content over it; swapping the lines reverses the
     * layering.
     */
    public final void invoke(@NeverNull ContentDrawingScope scope) {
        NullCheck.checkParameter(scope, "$this$onDrawWithContent");
        this.$block.invoke(scope);
        scope.drawContent();
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContentDrawingScope) o);
        return UnitResult.INSTANCE;
    }
}
