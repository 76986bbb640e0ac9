package unnamed;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Indexes declarations by their {@code substitutionHead} and caches, for each
 * declaration, the declarations reachable through that chain whose type
 * derivation is not blocked by the derivation and block flags on the way.
 */
public final class MethodInheritanceIndex {	

  /**
   * Maps a declaration to the declarations that name it as their head; once
   * resolved, an entry is replaced by the computed candidates.
   */
  public final Hashtable methodsByName;

  /**
   * Cache of the results of {@link #getOverridden(Key)}.
   */
  public final Hashtable overriddenCache;

  /**
   * Shared by every declaration cached with no candidates, so callers must never write into the
   * returned array.
   */
  public static final Key[] NO_MEMBERS = new Key[0];

  /**
   * Also stored in methodsByName for a declaration that nobody names as head, so later lookups
   * return it without rebuilding.
   */
  public static final Candidate[] NO_ENTRIES = new Candidate[0];

  public final ComponentProvider owner;

  /**
   * One reachable declaration, with the derivation flags (accessFlags) and block flags
   * (hiddenFlags) collected on the path to it.
   */
  public static final class Candidate {
    public Key method; public short accessFlags, hiddenFlags;
    public Candidate(Key c, short af, short hf) { method = c; accessFlags = af; hiddenFlags = hf; }
    public Candidate() {}
  }

  public MethodInheritanceIndex(ComponentProvider h) {
    methodsByName = new Hashtable();
    overriddenCache = new Hashtable();   
    owner = h;
  }

  /**
   * Checks whether {@code sub} derives from {@code sup} (or from one of the
   * member types of a union {@code sup}) without a blocked derivation step.
   * @param sub the derived type
   * @param sup the base type
   * @param access the block flags to start with
   */
  public static boolean 
  canOverride(TypeDescriptor sub, TypeDescriptor sup, short access) {
    // hf collects each step's derivation flags (2 for a non-complex step) and af the block flags
    // of the base types passed; a step is blocked when they overlap.
    TypeDescriptor cl = sub; short af = access, hf = 0;
    while (cl != sup && cl != TypeDescriptor2.ROOT_TYPE) {
      hf |= (cl.getFlags() == 15 ? 
                     ((ComplexTypeDescriptor) cl).derivedBy : 2);
      cl = cl.getBaseType();
      // A type without a base type counts as reaching the root, which ends the walk.
      if (cl == null)
        cl = TypeDescriptor2.ROOT_TYPE;
      if (cl.getFlags() == 15)
        af |= ((ComplexTypeDescriptor) cl).blockFlags;
    }
    // Reached the base type: allowed unless a derivation step is blocked
    if (cl == sup)
      return (hf & af) == 0;
    // A union base type matches if any of its member types does
    if (sup.getFlags() == 16 && ((SimpleTypeDescriptor) sup).getVariety() == 3) {
      ElementArray members = ((SimpleTypeDescriptor) sup).getMemberTypes();
      for (int i = 0, m = members.size; i < m; i++)
        if (canOverride(sub, (TypeDescriptor) members.itemAt(i), access))
          return true;
    }
    return false;
  }
  
  /**
   * Registers each of the given declarations under its head.
   */
  public final void indexMethods(Key[] methods) {    
    // Walks backwards, so each head's Vector holds the declarations in reverse array order;
    // collectOverrides walks them backwards again, restoring array order.
    for (int i = methods.length -1; i >= 0; i--) {
      Key m = methods[i];
      Vector v = (Vector) methodsByName.get(m.substitutionHead);
      if (v == null)
        methodsByName.put(m.substitutionHead, v = new Vector());
      v.addElement(m);
    }
  }
  
  // Returns c if m names it, otherwise the global declaration for m when it may stand in for c
  public final Key findOverride(AttrName m, Key c) {
    if (m.localName == c.name && m.namespace == c.namespace)
      return c;
    // Only declarations with scope 1 and without block bit 4 can be stood in for.
    if (c.scope != 1 || (c.blockFlags & 4) != 0)
      return null;
    Key d = owner.provide(m);
    boolean r = true;
    if (d != null) {
      short cf = c.blockFlags;
      if (d != c) {
        // d must have c in its head chain and a type derivation that is not blocked
        r = false;
        if ((cf & 4) == 0) {
          Key q = d.substitutionHead;
          // Climbs d's head chain; reaching null means c is not one of d's heads.
          while (q != null && q != c)
            q = q.substitutionHead;
          r = (q != null) && canOverride(d.type, c.type, cf);
        }
      }     
      if (r) return d;
    }
    return null;
  }

  public final Candidate[] 
  collectOverrides(Key c, Candidate ui) {
    // The entry is a Vector while unresolved, a Candidate[] once resolved, or null if nothing
    // names c as head.
    Object v = methodsByName.get(c);
    if (v == null) {
      methodsByName.put(c, NO_ENTRIES);
      return NO_ENTRIES;
    }
    if (v instanceof Candidate[])
      return (Candidate[]) v;
    Vector u = new Vector();
    Vector members = (Vector) v;
    for (int i = members.size() -1; i >= 0; i--) {
      Key e = (Key) members.elementAt(i);
      TypeDescriptor cl = e.type, rt = c.type;
      short hf = 0, af = 0;
      while (cl != rt && cl != TypeDescriptor2.ROOT_TYPE) {
        hf |= (cl.getFlags() == 15 ? 
                       ((ComplexTypeDescriptor) cl).derivedBy : 2);
        cl = cl.getBaseType();
        if (cl == null)
          cl = TypeDescriptor2.ROOT_TYPE;
        if (cl.getFlags() == 15)
          af |= ((ComplexTypeDescriptor) cl).blockFlags;
      }
      // Example: hf=1 with af=2 passes, while hf=3 with af=2 shares bit 2 and is dropped.
      if (cl == rt && (hf & af) == 0) {
        ui.accessFlags = hf; ui.hiddenFlags = af;
        u.addElement(new Candidate(e, hf, af));
        // Resolving e first stores e's array, so each declaration's list is built once and then
        // reused.
        Candidate[] q = collectOverrides(e, ui);
        for (int j = q.length - 1; j >= 0; j--) {
          Candidate r = q[j];
          // Flags add up along the path, e.g. access 1 below and hf 4 here give 5.
          short combinedAccess = (short)(r.accessFlags | hf);
          short combinedHidden = (short)(r.hiddenFlags | af);
          // Keep only entries whose combined flags are not blocked
          if ((combinedAccess & combinedHidden) == 0)          
            u.addElement(new Candidate(r.method, combinedAccess, combinedHidden));
        }
      }
    }
    // get rid of Vector and elements, preserving order
    Candidate[] ret = new Candidate[u.size()];
    for (int i = u.size() -1; i >= 0; i--)
      ret[i] = (Candidate) u.elementAt(i);
    // Replaces the Vector with the array, so the next call returns it directly.
    methodsByName.put(c, ret);
    return ret;
  }

  /**
   * Returns the declarations that may stand in for the given one, leaving out
   * those whose derivation flags are blocked by it. Results are cached.
   */
  public final Key[] getOverridden(Key c) {
    Object sc = overriddenCache.get(c);
    if (sc != null) return (Key[]) sc;
    // A blocked declaration has no candidates
    if ((c.blockFlags & 4) != 0) {
      overriddenCache.put(c, MethodInheritanceIndex.NO_MEMBERS);
      sc = NO_MEMBERS;
      return (Key[]) sc;
    }
    
    Candidate ui = new Candidate();
    Candidate[] unv = collectOverrides(c, ui);
    Key[] c0 = new Key[unv.length]; short cf = c.blockFlags;
    int l2 = 0; 
    for (int i = 0, l = unv.length; i < l; i++) {
      Candidate d = unv[i];
      // Drops candidates whose path flags overlap c's own block flags.
      if ((cf & d.accessFlags) == 0) 
        c0[l2++] = d.method;  
    }
    // Trims to the kept count so the cached array has no trailing nulls.
    if (l2 < c0.length) {
      Key[] t = new Key[l2];
      System.arraycopy(c0, 0, t, 0, l2);
      c0 = t;
    }
    overriddenCache.put(c, c0);
    return c0;
  }
}
