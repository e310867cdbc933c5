package compat.util;

/**
 * Stand-in for compat.util.SparseCollection (no registry serves it): the SDK's TypeValidator only
 * asks whether a class is one, to treat it as a collection that Gson cannot map without type
 * arguments. Nothing in the project implements it.
 */
public interface SparseCollection {
}
