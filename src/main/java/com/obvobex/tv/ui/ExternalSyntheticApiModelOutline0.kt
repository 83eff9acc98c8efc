/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.obvobex.tv.ui

class ExternalSyntheticApiModelOutline0
