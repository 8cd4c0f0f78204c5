/*
 * Abstract holder of a queue of free pooled items, starting with room for 20.
 */
package image.arraypool;

import java.util.ArrayDeque;
import java.util.Queue;

import top.zibin.luban.io.PoolAble;

public abstract class ArrayPoolBucket<T extends PoolAble> {

    public final Queue<T> freeItems = new ArrayDeque<>(20);

}
