/*
 * Thrown by Portfolio when an account added is already in it.
 */
package com.elnonex.exceptions;

public class DuplicateAccountException extends Exception {

    public DuplicateAccountException(String message) {
        super(message);
    }
}
