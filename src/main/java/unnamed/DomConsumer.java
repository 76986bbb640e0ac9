package unnamed;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.apache.commons.collections4.properties.OrderedProperties;
import org.apache.xmlbeans.impl.soap.SOAPFault;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomConsumer implements Consumer {
   public final Object argument;
   public final int kind;
   public final Object target;

   public DomConsumer(Object target, Object argument, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   /**
    * Kind 0 needs a SOAPFault target, a String argument and a DomImpl.Dom value. Every other kind
    * needs OrderedProperties and a BiConsumer.
    */
   public final void accept(Object value) {
      switch(this.kind) {
      case 0:
         SOAPFault fault = (SOAPFault)this.target;
         String text = (String)this.argument;
         DomImpl.D(fault, text, (DomImpl.Dom)value);
         return;
      default:
         OrderedProperties properties = (OrderedProperties)this.target;
         BiConsumer action = (BiConsumer)this.argument;
         OrderedProperties.b(properties, action, value);
      }
   }
}
