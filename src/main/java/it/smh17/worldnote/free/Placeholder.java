/*
 * Declares no fields, methods or constructors, so it holds no state.
 */
package it.smh17.worldnote.free;

class Placeholder
{
}
