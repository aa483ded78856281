/*
 * Keeps a smart-card CardService by wrapping it in a CardServiceHandler when constructed.
 */
package o;

import net.sf.scuba.smartcards.CardService;

public class CardServiceWrapper
{
    private CardServiceHandler cardServiceLambda;
    
    public CardServiceWrapper(final CardService cardService) {
        this.cardServiceLambda = new CardServiceHandler(cardService);
    }
}
