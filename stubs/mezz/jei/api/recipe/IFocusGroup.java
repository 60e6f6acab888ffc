// Stand-in for JEI: what the player is looking up (unused by the layouts here).
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
