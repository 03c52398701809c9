/*
 * Checks that get wraps the exact ValueSource the supplier returns in a ValueWrapper, as its
 * source field.
 */
package app.delegate;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import value.ValueSource;
import value.ValueWrapper;

public class TaggedDelegateValueTest {
    @Test
    public void getWrapsTheSuppliedSource() {
        ValueSource source = new ValueSource() { };
        Object wrapper = new TaggedDelegate((supplier.ValueSupplier) () -> source, 0).get();
        assertSame(source, ((ValueWrapper) wrapper).source);
    }
}
