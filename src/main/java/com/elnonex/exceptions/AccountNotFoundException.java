/*
 * Thrown by Portfolio when an account to remove is null, absent or not found by name.
 */
package com.elnonex.exceptions;

public class AccountNotFoundException extends Exception {

    public AccountNotFoundException(String message) {
        super(message);
    }
}
