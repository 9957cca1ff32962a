// Stand-in for a merged task class R8 placed in AppLovin's package: kind 16 reports an audio session id to its owner.
package com.applovin.impl.adview;

import java.util.function.IntConsumer;

public final class q_2 implements Runnable {
    private final int kind;
    private final Object owner;
    private final int value;

    public q_2(int kind, Object owner, int value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 16 && owner instanceof IntConsumer) {
            ((IntConsumer) owner).accept(value);
        }
    }
}
