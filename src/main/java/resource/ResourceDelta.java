/*
 * Minimal result callback that passes 0 to its parent constructor, prints a fixed string and
 * shares an empty node array.
 */
package resource;

import workspace.ResourceNode;
import workspace.ResultCallback;

import platform.RootChecker;

public class ResourceDelta extends RootChecker implements ResultCallback {
   public static ResourceNode[] emptyResources = new ResourceNode[0];

   @Override
   public String toString() {
      return "ResourceDelta(null)";
   }

   protected ResourceDelta() {
      super(0);
   }
}
