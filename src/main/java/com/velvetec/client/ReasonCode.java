/*
 * Two reason constants accepted by the geolocation licence check.
 */
package com.velvetec.client;

public enum ReasonCode {
    c,
    d
}
