/*
 * Turns a tap on a settings row into a call of the adapter's onItemClick with the first element of
 * the row's Triple. The tapped view and index are not read; adapter must be a SettingsAdapter and
 * item a Triple, or invoke throws ClassCastException.
 */
package actions;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.language.SettingsAdapter;

/** A tapped settings image row (index 7, the only one callers use): the row's title goes to the adapter's click callback. */
public final class ClickLambda implements Function1<Object, Object> {
    public final int index;
    public final Object adapter;
    public final Object item;

    public ClickLambda(int index, Object adapter, Object item) {
        this.index = index;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final Object invoke(Object view) {
        ((SettingsAdapter) this.adapter).onItemClick.invoke(((Triple) this.item).getFirst());
        return Unit.INSTANCE;
    }
}
