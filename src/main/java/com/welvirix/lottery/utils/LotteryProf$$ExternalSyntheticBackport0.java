/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.welvirix.lottery.utils;

public final class LotteryProf$$ExternalSyntheticBackport0 {
}
