/*
 * Declares an empty abstract class in this package with no members.
 */
package com.sq580.doctor.databinding;

 abstract public class ActRewardIdentityBindingImpl$$ExternalSyntheticApiModelOutline0 {
}
