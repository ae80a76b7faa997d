/*
 * Immutable holder for a single name string, fixed in the constructor and read back through
 * getName.
 */
package com.gartazo.models;

public final class TransactionTypeModel {
    private final String name;


    public TransactionTypeModel(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }
}
