/*
 * Wraps a list in Collections.unmodifiableList, forwards every List method to that wrapper, and
 * adds the RandomAccess marker. Reads pass through to the original list, so later changes made to
 * it stay visible. Each mutating method throws UnsupportedOperationException from the wrapper.
 */
package readonly;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/** Read-only view of a list that always implements {@link RandomAccess}. */
public final class ReadOnlyList<E> implements List<E>, RandomAccess {
    /**
     * Holds the unmodifiable wrapper, not the caller's list, so even direct use of this public
     * field cannot change the elements.
     */
    public final List<E> delegate;

    /**
     * A null list makes Collections.unmodifiableList throw NullPointerException.
     */
    public ReadOnlyList(List<E> delegate) {
        this.delegate = Collections.unmodifiableList(delegate);
    }

    /**
     * Throws UnsupportedOperationException, as do addAll, clear, remove, removeAll, retainAll, set
     * and the indexed add, addAll and remove below.
     */
    @Override
    public boolean add(E e) {
        return delegate.add(e);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        return delegate.addAll(collection);
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public boolean contains(Object o) {
        return delegate.contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return delegate.containsAll(collection);
    }

    /**
     * Follows the List contract, so this equals any List holding equal elements in the same order,
     * such as an ArrayList of [1, 2] compared with a view of [1, 2].
     */
    @Override
    public boolean equals(Object o) {
        return delegate.equals(o);
    }

    @Override
    public E get(int index) {
        return delegate.get(index);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public int indexOf(Object o) {
        return delegate.indexOf(o);
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    /**
     * The iterator's remove also throws, since the iterator comes from the wrapper.
     */
    @Override
    public Iterator<E> iterator() {
        return delegate.iterator();
    }

    @Override
    public int lastIndexOf(Object o) {
        return delegate.lastIndexOf(o);
    }

    @Override
    public ListIterator<E> listIterator() {
        return delegate.listIterator();
    }

    @Override
    public boolean remove(Object o) {
        return delegate.remove(o);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        return delegate.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        return delegate.retainAll(collection);
    }

    @Override
    public E set(int index, E element) {
        return delegate.set(index, element);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    /**
     * The returned range is unmodifiable as well and still reflects the original list.
     */
    @Override
    public List<E> subList(int start, int end) {
        return delegate.subList(start, end);
    }

    @Override
    public Object[] toArray() {
        return delegate.toArray();
    }

    @Override
    public void add(int index, E element) {
        delegate.add(index, element);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        return delegate.addAll(index, c);
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return delegate.listIterator(index);
    }

    @Override
    public E remove(int index) {
        return delegate.remove(index);
    }

    @Override
    public <T> T[] toArray(T[] contents) {
        return delegate.toArray(contents);
    }
}
