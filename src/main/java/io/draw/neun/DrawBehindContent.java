/*
 * Adapts a block that draws on a DrawingScope into a one-argument function over a
 * ContentDrawingScope. The function runs the block and then draws the content, so the block's
 * output lies underneath.
 */
package io.draw.neun;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class DrawBehindContent extends Lambda implements Function1 {
    public final Function1<DrawingScope, Unit> block;

    public DrawBehindContent(Function1<? super DrawingScope, Unit> block) {
        super(1);
        this.block = (Function1<DrawingScope, Unit>) block;
    }

    public final void invoke(@NotNull ContentDrawingScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$onDrawWithContent");
        this.block.invoke(scope);
        // Called after the block, so anything the block drew sits below the content.
        scope.drawContent();
    }

    @Override
    public Object invoke(Object o) {
        // Untyped entry point; an argument that is not a ContentDrawingScope throws
        // ClassCastException.
        invoke((ContentDrawingScope) o);
        return Unit.INSTANCE;
    }
}
