package subs;

import java.io.Serializable;

/**
 * The body of a SubsRequestBean; the bean names no field of it.
 */
public class SubsRequestBody implements Serializable {
}
