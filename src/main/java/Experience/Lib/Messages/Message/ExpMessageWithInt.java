/*
 * Specializes ExpMessage for a body holding one int: it is wrapped in SerInt when built and
 * unwrapped by getInt on receipt.
 */
package Experience.Lib.Messages.Message;

import Experience.Corba.StructuresDefinition.ExpApplicationRef;
import Experience.Lib.API.ExpMessageId;
import Experience.Lib.Util.SerializableTypes.SerInt;

/**
 * ExpMessage il cui corpo è un intero (es. EventHappened con l'id dell'evento)
 */
public class ExpMessageWithInt extends ExpMessage {
    public ExpMessageWithInt(ExpMessageId id, ExpApplicationRef sender, ExpApplicationRef destination, int iValue) {
        super(id, sender, destination, new SerInt(iValue));
    }

    /**
     * Used by ExpMessage._Deserialize after it has checked that the body is a SerInt.
     */
    ExpMessageWithInt(ExpMessage msg) {
        super(msg);
    }

    public int getInt() {
        // Both construction paths shown give a SerInt body, so the cast holds for them.
        return ((SerInt) GetBody()).getInt();
    }
}
