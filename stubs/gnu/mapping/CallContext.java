// Stand-in for Kawa 1.x's gnu.mapping.CallContext: one a thread, holding the current result
// consumer and the arguments a match stored for the call that follows it.
package gnu.mapping;

import gnu.lists.Consumer;

public class CallContext {
    private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);
    public Consumer consumer;
    public Object value1;
    public Object value2;
    public Object value3;
    public Object value4;
    public Procedure proc;
    /** Number of arguments stored in value1..value4. */
    public int pc;

    public static CallContext getInstance() {
        return current.get();
    }
}
