/*
 * Per-thread stack of data source names: each push needs a matching poll, and peek gives the
 * innermost name, or null when the stack is empty.
 */
package com.ralrolia.datasource.config;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * 多数据源上下文: 嵌套调用时栈顶为当前数据源
 */
public class DynamicContextHolder {
    private static final ThreadLocal<Deque<String>> CONTEXT_HOLDER = ThreadLocal.withInitial(ArrayDeque::new);

    /**
     * 获得当前线程数据源, 为空时使用默认数据源
     */
    public static String peek() {
        return CONTEXT_HOLDER.get().peek();
    }

    /**
     * 设置当前线程数据源
     */
    public static void push(String dataSource) {
        CONTEXT_HOLDER.get().push(dataSource);
    }

    /**
     * 清空当前线程数据源
     */
    public static void poll() {
        Deque<String> deque = CONTEXT_HOLDER.get();
        deque.poll();
        // Removing the empty deque clears the thread-local, so a pooled thread keeps no stale
        // entry; the next get creates a fresh one.
        if (deque.isEmpty()) {
            CONTEXT_HOLDER.remove();
        }
    }
}
