package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomFunction2 implements Function {
   public final int kind;
   public final String name;
   public final String namespace;

   public DomFunction2(String namespace, String name, int kind) {
      this.kind = kind;
      this.namespace = namespace;
      this.name = name;
   }

   /**
    * The argument must be a DomImpl.Dom. The same namespace and name pair is used by both kinds.
    */
   public final Object apply(Object dom) {
      switch(this.kind) {
      case 0:
         String namespace = this.namespace;
         String name = this.name;
         return DomImpl.y(namespace, name, (DomImpl.Dom)dom);
      default:
         String otherNamespace = this.namespace;
         String otherName = this.name;
         return DomImpl.u0(otherNamespace, otherName, (DomImpl.Dom)dom);
      }
   }
}
