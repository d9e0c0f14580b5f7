/*
 * Declares a package-private class with no fields or methods.
 */
package bralato.antivirusfree.activity;

class UnusedPlaceholder {
}
