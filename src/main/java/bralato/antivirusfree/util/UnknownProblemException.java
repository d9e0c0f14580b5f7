/*
 * Unchecked exception with no message or fields of its own.
 */
package bralato.antivirusfree.util;

public class UnknownProblemException extends RuntimeException {
}
